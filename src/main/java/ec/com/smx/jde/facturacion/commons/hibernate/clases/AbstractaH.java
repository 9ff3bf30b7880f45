package ec.com.smx.jde.facturacion.commons.hibernate.clases;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.corporativo.commons.exception.SMXHibernateException;
import ec.com.smx.corporativo.commons.resources.CorporativoMessages;
import ec.com.smx.corporativo.commons.util.CorporativoUtil;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.Type;

/**
 * Base DAO for one mapped entity. Subclasses set OBJ_VIEW (the HQL "from" part), OBJ_ALIAS (its
 * alias) and the field names. The query builders paste these names into the HQL, while values are
 * always bound to positional "?" parameters.
 */
public class AbstractaH<T extends SearchDTO> extends HibernateH<T>{
	private LogFramework corpLogger=null;
	private Boolean debug=new Boolean(false);
	private Log logger = LogFactory.getLog(getClass());
	private String DTO_PACKAGE;
	private String OBJ_NAME;
	private String OBJ_ORDEN;
	private String OBJ_ID;
	private String [] OBJ_KeyID;
	private String OBJ_ALIAS;
	private String OBJ_POJO;
	private String OBJ_VIEW;
	private String mensaje;
	private Object[] params;
	private Type[] types;
	private boolean isdebug=false;
	private String squery;
	
	public AbstractaH(){
		
	}
	
	protected Boolean getDebug() {
		return debug;
	}

	protected void setDebug(Boolean debug) {
		this.debug = debug;
	}
	
	protected String getDTO_PACKAGE() {
		return DTO_PACKAGE;
	}

	protected void setDTO_PACKAGE(String dto_package) {
		DTO_PACKAGE = dto_package;
	}

	protected String getOBJ_ALIAS() {
		return OBJ_ALIAS;
	}

	protected void setOBJ_ALIAS(String obj_alias) {
		OBJ_ALIAS = obj_alias;
	}

	protected String getOBJ_ID() {
		return OBJ_ID;
	}
	/************************************************************************
	 * Obtiene un OBJ_ID de un arreglo de ObjectKey 
	 * se usa arreglo de UDT como key
	************************************************************************/
	protected String getOBJ_ID_Index(int index) throws JDEException{
			// An index outside OBJ_KeyID throws ArrayIndexOutOfBoundsException, not JDEException.
			// buildDinamicQuery wraps it.
			return OBJ_KeyID[index];
	}
	
	protected void setOBJ_ID(String obj_id) {
		OBJ_ID = obj_id;
	}
	
	/************************************************************************
	 * Se uso para obtener un arreglo de ObjectKey 
	 * se usa arreglo de UDT como key
	************************************************************************/
	protected String [] getOBJ_KeyID(){
		return OBJ_KeyID;
	}	
	/************************************************************************
	 * Se uso para crear un arreglo de ObjectKey 
	 * se usa arreglo de UDT como key
	************************************************************************/
	protected void setOBJ_KeyID(String [] keyID){
		// Copies the array, so later changes to the caller's array do not change the key names. A
		// null keyID throws NullPointerException.
		OBJ_KeyID = new String[keyID.length];
		for (int i=0; i<keyID.length;i++){
			OBJ_KeyID[i]=keyID[i];
		}
	}


	protected String getOBJ_NAME() {
		return OBJ_NAME;
	}

	protected void setOBJ_NAME(String obj_name) {
		OBJ_NAME = obj_name;
	}

	protected String getOBJ_POJO() {
		return OBJ_POJO;
	}

	protected void setOBJ_POJO(String obj_pojo) {
		OBJ_POJO = obj_pojo;
	}

	protected String getOBJ_VIEW() {
		return OBJ_VIEW;
	}

	protected void setOBJ_VIEW(String obj_view) {
		OBJ_VIEW = obj_view;
	}
	
	protected void setOBJ_ORDEN(String obj_name) {
			OBJ_ORDEN = obj_name;
	}
	protected String getOBJ_ORDEN() {
		return OBJ_ORDEN;
	}

	protected String getMensaje() {
		return mensaje;
	}

	protected void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}
	protected Object[] getParams() {
		return params;
	}

	protected void setParams(Object[] params) {
		this.params = params;
	}

	protected Type[] getTypes() {
		return types;
	}

	protected void setTypes(Type[] types) {
		this.types = types;
	}
	
	
	protected boolean isIsdebug() {
		return isdebug;
	}

	protected void setIsdebug(boolean isdebug) {
		this.isdebug = isdebug;
	}

	protected void setIsdebug(String valor) {
		this.isdebug = valor!=null?valor.equals(CorporativoMessages.getString("corp.logEnabled")):false;
		this.isdebug = true;
		this.setDebug(this.isdebug);
	}

	protected boolean getIsdebug() {
		return isdebug;
	}

	protected String getSquery() {
		return squery;
	}

	protected void setSquery(String squery) {
		this.squery = squery;
	}
	
	protected void create(Object objeto)  throws JDEException{
			
			executeDML(objeto,"create");
	}

	protected void delete(Object objeto)  throws JDEException{
		
			executeDML(objeto,"delete");
	}

	protected void update(Object objeto)  throws JDEException{
	
			executeDML(objeto,"update");
	}
	
	protected Object findObjectById(Class clase, Serializable id) throws JDEException { 
		
		setMensaje(CorporativoMessages.getString("ec.com.smx.corporativo.commons.mensaje.findbyid"));
		try {
				// Hibernate get returns null when no row has this id, rather than throwing.
				return getHibernateTemplate().get(
						clase, id);
			} catch (Exception ex) {
				if (debug){
				logger.info(getErrorMessage(ex));
				}
				SMXHibernateException e =new SMXHibernateException(clase.getName()+".findById",params,types,ex);
				throw new JDEException("CORP",e);
			}
		
	}
	
	/**
	 * Permite ejecutar lenguaje DML con los metodos de hibernate Delete, Save y Update
	 * @param objeto 
	 * @param stipo
	 */
	private void executeDML(Object objeto, String stipo) throws JDEException{
		if (debug){
		logger.info(new Date().toString()+getMensaje()+" "+getOBJ_ALIAS());
		}
	
		try{
			// Clearing first detaches any instance with the same id already in the session, which
			// update/delete of a detached object would otherwise collide with. It also drops any
			// unflushed changes pending in the session.
			getSession().clear();
			// Any stipo other than delete, create or update only clears and flushes.
			if (stipo.equals("delete"))
				getSession().delete(objeto);
			else if (stipo.equals("create"))
				getSession().save(objeto);
			else if (stipo.equals("update")){
				getSession().update(objeto);
			}
			// Flushing here makes the SQL run inside this try, so database errors are wrapped as
			// JDEException with the object and operation.
			getSession().flush();
		}catch(Exception ex){
			if (debug){
			logger.info(getErrorMessage(ex));
			}
			SMXHibernateException e =new SMXHibernateException(objeto,stipo,ex);
			throw new JDEException("CORP",e);
		}
	}
	
	protected Collection findObjects() throws JDEException{
		
		setMensaje(CorporativoMessages.getString("ec.com.smx.corporativo.commons.mensaje.findall"));
		String orden="";
		// OBJ_ORDEN takes precedence over OBJ_NAME, and with both null there is no order by. With
		// view "from X x", alias "x" and OBJ_ORDEN "codigo", the query is "from X x order by
		// x.codigo ".
		if (getOBJ_ORDEN() != null){
			orden = " order by "+getOBJ_ALIAS()+"."+getOBJ_ORDEN()+" ";
		}else if (getOBJ_NAME() != null){
			orden = " order by "+getOBJ_ALIAS()+"."+getOBJ_NAME()+" ";
		}
	
		String query=getOBJ_VIEW()+orden;
		return findObjets(query);
		
	}
	
	/**
	 * Obtiene el primer objeto de la consulta con un unico parametro
	 * @param ocampo
	 * @param tipo
	 * @param query
	 * @return
	 * @throws JDEException 
	 */
	protected Object findObject(Object  ocampo,Type tipo,String query) throws JDEException{
			
			if (debug){
			logger.info(new Date().toString()+getMensaje()+" "+getOBJ_ALIAS()+" ");
			}
			// These locals shadow the params/types fields, so the wrapped error reports the single
			// value actually used.
			Object[] params={ocampo};
			Type[] types={tipo};
			Collection lista=null;
			try{
				lista=findObjets(query,params,types);
				if (lista==null || lista.size()==0){
					return null;
				}else{
					return lista.toArray()[0];
				}
			}catch(JDEException ex){
				throw ex;
			}catch(Exception ex){
				if (debug){
				logger.info(getErrorMessage(ex));
				}
				SMXHibernateException e =new SMXHibernateException(query,params,types,ex);
				throw new JDEException("CORP",e);
			}
	}
	
	protected Object findObject(String query, Object[] params, Type[] types) throws JDEException{
        Collection col=findObjets(query,params,types);        
        if(col==null || col.size()==0){
                return null;
        }else{
                return col.toArray()[0];
        }
	}
	
	protected Collection findObjets(String query, Object[] params, Type[] types) throws JDEException{
        
        if (debug){
        logger.info(new Date().toString()+getMensaje()+" "+getOBJ_ALIAS()+" ");
        }
        try {
        	Collection lista=null;
                // params must not be null here, since the length check would throw and be wrapped
                // as a query error. An empty array runs the query without parameters. types are
                // not passed to find and only appear in the error.
                if (params.length>0){
                		lista = getHibernateTemplate().find(query, params);
                }else{
						lista = getHibernateTemplate().find(query);
                }
                return lista;
        } catch (Exception ex) {
	                SMXHibernateException e =new SMXHibernateException(query,params,types,ex);
	                throw new JDEException("CORP",e);
        }
	}
	
	/**
	 * Se colocan objectos aqui en un array de Object
	 */
	protected Collection findObjets(String query,Object[] params, Type[] types, int inicio, int rango)
    throws JDEException {
		if (debug){
		logger.info(getMensaje()+" "+getOBJ_ALIAS()+" ");
		}
		try {
			Query hquery_totales = getSession(false).createQuery(query);
			// inicio is the zero-based first row and rango the row limit. Page 3 of 20 rows is
			// inicio 40, rango 20.
			hquery_totales.setFirstResult(inicio);
			hquery_totales.setMaxResults(rango);
			// Unlike the three-argument overload, null params are accepted here. types must match
			// params position by position.
			if (params!=null && params.length>0)
					hquery_totales.setParameters(params,types);
			
			return hquery_totales.list();
		} catch (Exception ex) {
			SMXHibernateException e =new SMXHibernateException(query,params,types,ex);
			throw new JDEException("CORP",e);
		}
	}
	protected Object findObjet(String query, Object[] params, Type[] types) throws JDEException{
        Collection col=findObjets(query,params,types);
        if(col==null || col.size()==0)
                return null;
        else
                return col.toArray()[0];
	}
	/**
	 * Se colocan objectos aqui en un array de Object
	 */
	protected Collection findObjetsWithNullParams(String query, Object[] params, Type[] types) throws JDEException {
        HashMap map=null;
        try{
                // The map holds the non-null values under "objetos" and the positions of the
                // removed nulls under "indices". The types at those positions are dropped too, so
                // types must align with the original params.
                map=CorporativoUtil.removeObjectNull(params);
                params=(Object[])map.get("objetos");
                types = CorporativoUtil.arrayObjectToArrayHibernateType(
                         CorporativoUtil.removeObjectsByIndex(types, (Collection)map.get("indices")));                   
                return findObjets(query, params, types);     
        }catch(Exception e){
                throw new JDEException(e.getMessage(),e);
        }
	}
	/**
	 * Construye la query en base los parametros enviados. Si el parametro es nulo no se usa.
	 */
	protected Collection findObjetsBuildQueryWithNullParams(String query, Object[] params, Type[] types) throws JDEException {
        HashMap map=null;
        try{
                map=CorporativoUtil.removeObjectNull(params);
                Collection indicesNoNulos=new ArrayList();
                for (int i=0; i<params.length; i++)
                        if (params[i]!=null) indicesNoNulos.add(Integer.valueOf(i));
                params=(Object[])map.get("objetos");
                types = CorporativoUtil.arrayObjectToArrayHibernateType(
                         CorporativoUtil.removeObjectsByIndex(types, (Collection)map.get("indices")));
                String squery = buildDinamicQuery(indicesNoNulos);
                // The caller's text goes after the built where clause. When every param is null no
                // where is added, so the text must still read correctly straight after OBJ_VIEW.
                squery+=query;
                return findObjets(squery, params, types);
        }catch(Exception e){
                throw new JDEException(e.getMessage(),e);
        }
	}
	
	/**
	 * Construye una query dinamicamente en base a los indices enviados
	 */
	protected  String buildDinamicQuery(Collection colIndex) throws JDEException {
        String resultQuery = null;
        try{
                resultQuery = getOBJ_VIEW();
                Integer[] vIndex = CorporativoUtil.arrayObjectToArrayInteger(colIndex.toArray());
                for ( int i=0; i<vIndex.length;i++ ){
                        // The first selected key opens the where clause and each later one adds
                        // "and". An empty collection returns OBJ_VIEW unchanged.
                        if ( i == 0)
                                resultQuery += " where " + getOBJ_ALIAS() + "." + getOBJ_ID_Index(vIndex[i]) + " = ? ";
                        else
                                resultQuery += " and " + getOBJ_ALIAS() + "." + getOBJ_ID_Index(vIndex[i]) + " = ? ";
                }          
                return resultQuery;
        }catch (Exception e) {
                throw new JDEException(e.getMessage(),e);
        }
	}

	protected Collection findObjets(String query) throws JDEException{
		Object[] params = new Object[0];
		Type[] types = new  Type[0];
		return findObjets(query, params, types);
	}
	
	protected Object findObjectByQuery(String query) throws JDEException{
		
		// Uses the values last stored with setParams/setTypes. A null params makes the lookup fail
		// and the failure is wrapped.
		Object[] params = this.getParams();
		Type[] types = this.getTypes();
		Collection lista = this.findObjets(query, params, types);
		if(lista == null || lista.size() == 0){
	        return null;
	    }else{
	        return lista.toArray()[0];
	    }
	}
	
	
	
	/**
	 * Format: date, entity alias, current message, exception class and its message.
	 */
	private String getErrorMessage(Exception ex){
		return new Date().toString()+": Excepcion en: "+getOBJ_ALIAS()+": "+getMensaje()+": "+ex.getClass().getName()+": "+ex.getMessage();
	}
	
	/**
     * Este metodo recibe un array de campos para construir un query
     * @param fields campos para formar el query
     * @return query construido
     * @throws JDEException
     */
    protected final String getSimpleQueryByFieldsArray(Object[] fields) throws JDEException{       
        // fields must not be empty, or the query ends in a bare " where ". Example: fields
        // {"a","b"} with alias "x" give "<view> where x.a = ? and x.b = ?".
        String query = getOBJ_VIEW()+" where ";
        for(int i=0; i<fields.length; i++){
            if(i>0)
                query+=" and ";
            query+=getOBJ_ALIAS()+"."+fields[i]+" = ?";
        }
        return query;
    }
    
    /**
     * Este metodo recibe un array de campos para construir el query y el orden para ellos 
     * @param fields campos para formar el query
     * @param orden extructura del order by
     * @return query construido
     * @throws JDEException
     */
    protected final String getSimpleQueryByFieldsArray(Object[] fields, String orden) throws JDEException{
        // orden is appended verbatim, so it must carry the alias itself, e.g. "x.a desc".
        return getSimpleQueryByFieldsArray(fields)+" order by "+orden;
    }
    
    protected Criteria createCriteria(Class clase) throws JDEException{
    	try {
    		return getSession().createCriteria(clase);
    	}catch (Exception ex) {
			throw new JDEException(ex.getMessage(), ex);
		}
    }
    
    protected Query createQuery(String query) throws JDEException{
    	try {
    		return getSession().createQuery(query);
    	}catch (Exception ex) {
			throw new JDEException(ex.getMessage(), ex);
		}
    }
    
    /**
     * Obtiene los tipos hibernate respectivos para los objetos enviados como parametro.
     * @param params
     * @return
     */
    protected Type[] getTypesForParams(Object[] params){
    	Type[] tipos = new Type[params.length];
    	
    	for (int i=0; i < tipos.length; i++) {
			// A null param matches no instanceof and gets Hibernate.OBJECT. Any Date, including a
			// Timestamp, is bound as Hibernate.DATE, which carries only the date part.
			if(params[i] instanceof String)
				tipos[i] = Hibernate.STRING;
			else if(params[i] instanceof Integer)
				tipos[i] = Hibernate.INTEGER;
			else if(params[i] instanceof Long)
				tipos[i] = Hibernate.LONG;
			else if(params[i] instanceof Date)
				tipos[i] = Hibernate.DATE;
			else
				tipos[i] = Hibernate.OBJECT;
		}
    	
    	return tipos;
    }
    
    /**
     * Agrega a la consulta las restricciones de igualdad para los atributos no nulos del id del objeto.
     * @param objetoRaiz
     * @param nombreIdObjetoRaiz
     * @param qbcSelect
     * @throws JDEException
     */
    protected void addIdRestrictions(Object objetoRaiz, String nombreIdObjetoRaiz, Criteria qbcSelect) throws JDEException {
    	HashMap<String, Object> idRestrictions=null;

    	// Se valida que se haya enviado el query QueryByCriteria para generar la consulta Select.
    	if(qbcSelect==null)
    		throw new JDEException("el objeto Criteria no puede ser nulo");

    	try {
    		// Se obtinen los restricciones (property-value) para el Id.
    		idRestrictions = getIdRestrictions(objetoRaiz, nombreIdObjetoRaiz);
    		// Si hay datos en el HashMap idRestrictions se agregan los metodos a la consulta con los valores para los id.
    		if (idRestrictions!=null)
    			for(String idRestriction : idRestrictions.keySet())
					qbcSelect.add(Restrictions.eq(idRestriction,idRestrictions.get(idRestriction)));
		}catch (Exception e) {
			throw new JDEException(e);
		}
    }
    
    /**
     * Este metodo permite agrear restricciones por cada uno de los parametros enviados no nulos del objeto ejemplo.
     * @param objetoRaiz
     * @param qbcSelect 
     * @param propiedadesAexcluir Nombres de los atributos a excluir como paramentros de consulta Select.
     * @throws JDEException
     */
	protected void addExampleRestrictions(Object objetoRaiz, Criteria qbcSelect, String... propiedadesAexcluir)
			throws JDEException {
		Example qbeSelect = null;
		
		// Se valida que se haya enviado el query QueryByCriteria para generar la consulta Select.
      if(qbcSelect==null)
          throw new JDEException("el objeto Criteria no puede ser nulo");
      
      try {
			// Se agrega el ejemplo (query by example) como restriccion a la consulta Select.
      	qbeSelect = Example.create(objetoRaiz);
      	
      	// Se excluyen las propiedades indicadas en el parametro propiedadesAexcluir como criterios de comparacion.
			for(String propiedadAexcluir : propiedadesAexcluir)
				qbeSelect.excludeProperty(propiedadAexcluir);
			
			qbcSelect.add(qbeSelect);
		}catch (Exception e) {
			throw new JDEException(e);
		}
	}

	/**
	 * Este metodo permite ejecutar consultas Select simples usando las interfaces Criteria y Example.
	 * Perimite obtener los registros que coincide con los criterios (query by example) simples enviados en el objetoRaiz.
	 * @param objetoRaiz
	 * @param nombreId Nombre del atributo (clase) id
	 * @param relaciones relaciones de join o disyuncion de tablas y su alias correspondiente.
	 * @return registros.
	 * @throws JDEException
	 */
	protected Collection findBySimpleCriteriaQuery(Object objetoRaiz, String nombreId, HashMap<String,String> relaciones) throws JDEException {
		Collection registros=null;
   	Criteria qbcSelect=null;
   	HashMap<String, Object> idRestrictions=null;
		
		try {
			
			// Clearing means the criteria returns fresh instances, not ones already held in the
			// session. Any unflushed changes in the session are discarded.
			super.getSession().clear();
			// Se crea el QueryByCriteria para generar la consulta Select.
			qbcSelect = super.getSession().createCriteria(objetoRaiz.getClass());
			
			// Se obtinen las restricciones (property-value) para los atributos *id* de la clase.
			idRestrictions = getIdRestrictions(objetoRaiz, nombreId);
			// Si hay datos en el HashMap idRestrictions se agregan los metodos a la consulta con los valores para los id.
			if (idRestrictions!=null)
				for(String idRestriction : idRestrictions.keySet())
					qbcSelect.add(Restrictions.eq(idRestriction,idRestrictions.get(idRestriction)));
			
			// Se agrega el ejemplo (query by example) como restriccion a la consulta Select.
      	addExampleRestrictions(objetoRaiz, qbcSelect);
          
			// Se agregan las relaciones (joins o disyunciones) con su alias respectivo a la consulta Select.
			if (relaciones!=null)
   			for(String relacion : relaciones.keySet())
					qbcSelect.createAlias(relacion, relaciones.get(relacion));
			
			// Se filtran los registros segun los criterios y se obtiene el resultado (registro).
			registros = qbcSelect.list();
		} catch (Exception e) {
			throw new JDEException(e);
		}
		
		return registros;
	}

	/**
	 * Construye las restricciones para el atributo id para el query Criteria
	 * @param objetoRaiz
	 * @param idName Nombre del atributo (clase) id
	 * @param propiedadesAexcluir
	 */
	private HashMap<String, Object> getIdRestrictions(Object objetoRaiz, String idName, String... propiedadesAexcluir) {
		Object idObject=null, valueFieldIdObject=null;
		HashMap<String, Object> idRestrictions=null;
		StringBuilder methodIdName=null, methodIdObjectName=null;
		final String GET="get";
		
   	try {
   		methodIdName = new StringBuilder(GET);
   		// Se obtinen la clase id de la clase principal o padre.
			idObject = objetoRaiz.getClass().getMethod(methodIdName
					.append(idName.substring(0, 1).toUpperCase()).append(idName.substring(1)).toString()).invoke(objetoRaiz);
			
			logger.info("Clase id: "+idObject);
		} catch (SecurityException e) {
			new JDEException(e);
		} catch (NoSuchMethodException e) {
			logger.info("No existe el metodo: "+methodIdName.toString());
			new JDEException(e);
		} catch (IllegalArgumentException e) {
			new JDEException(e);
		} catch (IllegalAccessException e) {
			new JDEException(e);
		} catch (InvocationTargetException e) {
			new JDEException(e);
		}

		if (idObject!=null) {
			idRestrictions=new HashMap<String, Object>();
			
			// Only fields declared on the id class itself are read, not inherited ones. Each needs
			// a public no-argument getter named after it: field "codigoCompania" is read with
			// getCodigoCompania() and stored under "id.codigoCompania".
			for(Field fieldIdObject : idObject.getClass().getDeclaredFields()){
				try {
					logger.info("Nombre metodo: "+fieldIdObject.getName());
					methodIdObjectName = new StringBuilder(GET);
					// Se obtinen el nombre del atributo y su valor correspondiente de la clase id.
					valueFieldIdObject = idObject.getClass().getMethod(methodIdObjectName
							.append(fieldIdObject.getName().substring(0,1).toUpperCase()).append(fieldIdObject.getName().substring(1)).toString()).invoke(idObject);
				} catch (SecurityException e) {
					new JDEException(e);
				} catch (NoSuchMethodException e) {
					logger.info("No existe el metodo: "+methodIdObjectName.toString());
					new JDEException(e);
				} catch (IllegalArgumentException e) {
					new JDEException(e);
				} catch (IllegalAccessException e) {
					new JDEException(e);
				} catch (InvocationTargetException e) {
					new JDEException(e);
				}
				
				if(valueFieldIdObject!=null)
					idRestrictions.put(idName+"."+fieldIdObject.getName(),valueFieldIdObject);
				
				// Reset so a failed getter for the next field cannot reuse this field's value.
				valueFieldIdObject=null;			
			}
			
		}
		
		return idRestrictions;

	}
	
	protected void setCorpLogger(LogFramework corpLogger) {
		this.corpLogger = corpLogger;
	}
	
	public LogFramework getCorpLogger() {
		return corpLogger;
	}

}
